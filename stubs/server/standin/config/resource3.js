// Run on a Lanzou file page: the address of its download link.
(function () {
  var a = document.getElementById('download');
  return a ? a.href : '';
})();
